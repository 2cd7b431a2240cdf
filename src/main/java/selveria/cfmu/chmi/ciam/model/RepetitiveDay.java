/*
 * Fixed set of day values, in order from NONE through ALLDAYS.
 */
package selveria.cfmu.chmi.ciam.model;

public enum RepetitiveDay {
	NONE, SUNDAY, MONDAY, TUESDAY, WEDNESDAY,
	THURSDAY, FRIDAY, SATURDAY, HOLIDAY,
	WORKINGDAYS, WEEKEND_HOL, BUSY_FRIDAY, ALLDAYS
}
