// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

public class ExtSpecialDayPeriod {
    private DualTimeOfDayExt wefTimeOfDay;
    private DualTimeOfDayExt tilTimeOfDay;
    private DayOfWeek[] daysOfWeek;
    private SpecialDay[] specialDays;

    public DualTimeOfDayExt getWefTimeOfDay() {
        return wefTimeOfDay;
    }

    public void setWefTimeOfDay(DualTimeOfDayExt wefTimeOfDay) {
        this.wefTimeOfDay = wefTimeOfDay;
    }

    public DualTimeOfDayExt getTilTimeOfDay() {
        return tilTimeOfDay;
    }

    public void setTilTimeOfDay(DualTimeOfDayExt tilTimeOfDay) {
        this.tilTimeOfDay = tilTimeOfDay;
    }

    public DayOfWeek[] getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(DayOfWeek[] daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public SpecialDay[] getSpecialDays() {
        return specialDays;
    }

    public void setSpecialDays(SpecialDay[] specialDays) {
        this.specialDays = specialDays;
    }
}
