/*
 * Checks that RtRefFormat writes a route header as its business id, parses text back to a header
 * carrying that id, and round-trips null through its placeholder text.
 */
package selveria.cfmu.chmi.ciam.format;

import org.junit.Test;
import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.chmi.ciam.Fixtures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class RtRefFormatTest {

    @Test
    public void writesARouteAsItsBusinessIdAndReadsItBack() throws Exception {
        RtRefFormat format = new RtRefFormat();
        assertEquals("UN10", format.format(Fixtures.header(new RouteHeader(), "UN10")));
        assertEquals("L9", EnvObjectHeaderHelper.getBusinessId((RouteHeader)format.parseObject("L9")));

        assertEquals("<value not defined>", format.format(null));
        assertNull(format.parseObject(format.format(null)));
    }
}
