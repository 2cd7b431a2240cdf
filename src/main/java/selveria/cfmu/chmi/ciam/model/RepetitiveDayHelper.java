/*
 * Converts between a start/end pair of RepetitiveDay choices and an ExtSpecialDayPeriod holding a
 * day-of-week array and a special-day array, with both times of day at 00:00. getPeriod builds the
 * period, and getStartDay and getEndDay read the two choices back, mostly from the first and last
 * day of week and a single special day. Private getDay overloads translate between RepetitiveDay,
 * DayOfWeek and SpecialDay. getIndexInWeek ranks the choices, and getPeriod uses that rank to pick
 * its branch.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.cua.domain.DayOfWeek;
import selveria.cfmu.cua.domain.DualTimeOfDay;
import selveria.cfmu.cua.domain.DualTimeOfDayExt;
import selveria.cfmu.cua.domain.ExtSpecialDayPeriod;
import selveria.cfmu.cua.domain.SpecialDay;
import selveria.cfmu.cua.domain.TimeOfDay;

/**
 * This class converts between the repetitive days selectable on the UI screens
 * and {@link ExtSpecialDayPeriod} objects
 *
 */
public class RepetitiveDayHelper {

    /**
     * Holds only static methods, so the private constructor prevents instances.
     */
    private RepetitiveDayHelper() {

    }

    /**
     * Constructs the SpecialDayPeriod corresponding to the selected repetitive days
     */
    public static final ExtSpecialDayPeriod getPeriod(RepetitiveDay wefRepetitiveDay, RepetitiveDay tilRepetitiveDay) {
        ExtSpecialDayPeriod result = new ExtSpecialDayPeriod();

        // Both ends are set to 00:00 standard time whatever is chosen; only the two arrays below
        // depend on the input.
        result.setWefTimeOfDay(new DualTimeOfDayExt());
        result.setTilTimeOfDay(new DualTimeOfDayExt());

        TimeOfDay wefTimeOfDay = new TimeOfDay();
        wefTimeOfDay.setHour(0);
        wefTimeOfDay.setMinute(0);

        result.getWefTimeOfDay().setSingle(new DualTimeOfDay());
        result.getWefTimeOfDay().getSingle().setStandard(wefTimeOfDay);

        TimeOfDay tilTimeOfDay = new TimeOfDay();
        tilTimeOfDay.setHour(0);
        tilTimeOfDay.setMinute(0);
        result.getTilTimeOfDay().setSingle(new DualTimeOfDay());
        result.getTilTimeOfDay().getSingle().setStandard(tilTimeOfDay);

        // Two NONE choices give empty arrays rather than null, which getStartDay and getEndDay
        // read back as NONE, NONE.
        if (wefRepetitiveDay == RepetitiveDay.NONE && tilRepetitiveDay == RepetitiveDay.NONE) {
            result.setDaysOfWeek(new DayOfWeek[0]);
            result.setSpecialDays(new SpecialDay[0]);

        } else if (getIndexInWeek(wefRepetitiveDay) >= getIndexInWeek(RepetitiveDay.SUNDAY) && getIndexInWeek(wefRepetitiveDay) <= getIndexInWeek(RepetitiveDay.SATURDAY)) {
            // NONE is tested by name because its index sits just below SUNDAY and would pass the
            // <= SATURDAY test. An end that is a non-day choice ranks above SATURDAY, and so does
            // not pass; an end equal to the start also does not pass. Both fall back to the single
            // day below.
            if (tilRepetitiveDay != RepetitiveDay.NONE && getIndexInWeek(tilRepetitiveDay) <= getIndexInWeek(RepetitiveDay.SATURDAY) && getIndexInWeek(tilRepetitiveDay) != getIndexInWeek(wefRepetitiveDay)) {
                int startIndex = getDay(wefRepetitiveDay).ordinal();
                // An end whose ordinal is below the start wraps by adding 7; e.g. with SUNDAY at
                // ordinal 0, FRIDAY (5) to MONDAY (1) gives endIndex 8 and the days FRIDAY,
                // SATURDAY, SUNDAY, MONDAY.
                int endIndex = (getDay(tilRepetitiveDay).ordinal() > startIndex ? getDay(tilRepetitiveDay).ordinal() : getDay(tilRepetitiveDay).ordinal() + 7);
                DayOfWeek[] days = new DayOfWeek[endIndex - startIndex + 1];
                for (int i = startIndex; i <= endIndex; i++) {
                    // The modulo maps indexes of 7 and above back to the start of the week, which
                    // holds only while DayOfWeek's seven constants take ordinals 0 to 6.
                    days[i - startIndex] = DayOfWeek.values()[i % 7];
                }

                result.setDaysOfWeek(days);
            } else {
                result.setDaysOfWeek(new DayOfWeek[]{getDay(wefRepetitiveDay)});
            }
            result.setSpecialDays(new SpecialDay[0]);
        } else {
            // Reached for the five non-day choices and for NONE with a non-NONE end, and the end
            // choice is ignored. HOLIDAY and WEEKEND_HOL carry HOL, BUSY_FRIDAY carries BFRI, and
            // the rest carry no special day.
            if (wefRepetitiveDay != RepetitiveDay.HOLIDAY && wefRepetitiveDay != RepetitiveDay.WEEKEND_HOL) {
                if (wefRepetitiveDay == RepetitiveDay.BUSY_FRIDAY) {
                    result.setSpecialDays(new SpecialDay[]{SpecialDay.BFRI});
                } else {
                    result.setSpecialDays(new SpecialDay[0]);
                }
            } else {
                result.setSpecialDays(new SpecialDay[]{SpecialDay.HOL});
            }
            if (wefRepetitiveDay == RepetitiveDay.WORKINGDAYS) {
                // getStartDay reads this back as WORKINGDAYS, as it does any list starting MONDAY
                // and ending FRIDAY, including one built from MONDAY to FRIDAY.
                DayOfWeek[] days = new DayOfWeek[DayOfWeek.FRIDAY.ordinal() - DayOfWeek.MONDAY.ordinal() + 1];
                for (int i = DayOfWeek.MONDAY.ordinal(); i <= DayOfWeek.FRIDAY.ordinal(); i++) {
                    days[i - DayOfWeek.MONDAY.ordinal()] = DayOfWeek.values()[i];
                }
                result.setDaysOfWeek(days);
            } else if (wefRepetitiveDay == RepetitiveDay.WEEKEND_HOL) {
                // SATURDAY comes first because getStartDay's two-element WEEKEND_HOL check expects
                // SATURDAY then SUNDAY.
                result.setDaysOfWeek(new DayOfWeek[]{DayOfWeek.SATURDAY, DayOfWeek.SUNDAY});
            } else if (wefRepetitiveDay == RepetitiveDay.ALLDAYS) {
                // getStartDay reports any seven-entry list as ALLDAYS, so a SUNDAY-to-SATURDAY
                // selection reads back as ALLDAYS too.
                DayOfWeek[] days = new DayOfWeek[DayOfWeek.SATURDAY.ordinal() - DayOfWeek.SUNDAY.ordinal() + 1];
                for (int i = DayOfWeek.SUNDAY.ordinal(); i <= DayOfWeek.SATURDAY.ordinal(); i++) {
                    days[i - DayOfWeek.SUNDAY.ordinal()] = DayOfWeek.values()[i];
                }
                result.setDaysOfWeek(days);
            } else {
                result.setDaysOfWeek(new DayOfWeek[]{});
            }
        }


        return result;
    }

    /**
     * From the  ExtSpecialDayPeriod build the start repetitive day
     */
    public static final RepetitiveDay getStartDay(ExtSpecialDayPeriod standardPeriod) {

        if (standardPeriod == null) {
            return RepetitiveDay.NONE;
        }

        // With exactly one special day, a SATURDAY, SUNDAY list gives WEEKEND_HOL whichever
        // special day it is. Otherwise the special day alone maps to HOLIDAY or BUSY_FRIDAY,
        // ignoring any days.
        if (standardPeriod.getSpecialDays() != null
                && standardPeriod.getSpecialDays().length == 1) {
            if ((standardPeriod.getDaysOfWeek() != null) && (standardPeriod.getDaysOfWeek().length == 2)) {
                if ((standardPeriod.getDaysOfWeek()[0] == DayOfWeek.SATURDAY) && (standardPeriod.getDaysOfWeek()[1] == DayOfWeek.SUNDAY)) {
                    return RepetitiveDay.WEEKEND_HOL;
                }
            }
            return getDay(standardPeriod.getSpecialDays()[0]);
        } else {
            // Without a single special day, the day list decides. Seven entries give ALLDAYS,
            // MONDAY first and FRIDAY last give WORKINGDAYS, and otherwise the first day is
            // returned, so a FRIDAY-to-MONDAY wrap reads back as FRIDAY.
            if (standardPeriod.getDaysOfWeek() != null && standardPeriod.getDaysOfWeek().length > 0) {
                RepetitiveDay firstDay = getFirstDay(standardPeriod.getDaysOfWeek());
                RepetitiveDay lastDay = getLastDay(standardPeriod.getDaysOfWeek());
                if (standardPeriod.getDaysOfWeek().length == 7) {
                    return RepetitiveDay.ALLDAYS;
                } else if (firstDay == RepetitiveDay.MONDAY && lastDay == RepetitiveDay.FRIDAY) {
                    return RepetitiveDay.WORKINGDAYS;
                } else if (firstDay == RepetitiveDay.SATURDAY && lastDay == RepetitiveDay.SUNDAY) {
                    if (standardPeriod.getSpecialDays() != null && standardPeriod.getSpecialDays().length == 1) {
                        if (standardPeriod.getSpecialDays()[0] == SpecialDay.HOL) {
                            return RepetitiveDay.WEEKEND_HOL;
                        } else {
                            return firstDay;
                        }
                    } else {
                        return firstDay;
                    }
                } else {
                    return firstDay;
                }
            } else {
                return RepetitiveDay.NONE;
            }
        }
    }


    /**
     * From the  ExtSpecialDayPeriod build the end repetitive day
     */
    public static final RepetitiveDay getEndDay(ExtSpecialDayPeriod standardPeriod) {
        if (standardPeriod == null) {
            return RepetitiveDay.NONE;
        }
        if (standardPeriod.getDaysOfWeek() != null && standardPeriod.getDaysOfWeek().length > 0) {
            RepetitiveDay firstDay = getFirstDay(standardPeriod.getDaysOfWeek());
            RepetitiveDay lastDay = getLastDay(standardPeriod.getDaysOfWeek());
            // Only the first and last entries are checked, and the lists getPeriod builds for
            // ALLDAYS and WORKINGDAYS leave the end selector at NONE.
            if (firstDay == RepetitiveDay.SUNDAY && lastDay == RepetitiveDay.SATURDAY) {
                return RepetitiveDay.NONE;
            } else if (firstDay == RepetitiveDay.MONDAY && lastDay == RepetitiveDay.FRIDAY) {
                return RepetitiveDay.NONE;
            } else if (firstDay == RepetitiveDay.SATURDAY && lastDay == RepetitiveDay.SUNDAY) {
                // SATURDAY to SUNDAY with HOL is WEEKEND_HOL and has no end; otherwise it ends on
                // SUNDAY.
                if (standardPeriod.getSpecialDays() != null && standardPeriod.getSpecialDays().length == 1) {
                    if (standardPeriod.getSpecialDays()[0] == SpecialDay.HOL) {
                        return RepetitiveDay.NONE;
                    } else {
                        return lastDay;
                    }
                } else {
                    if (firstDay == lastDay) {
                        return RepetitiveDay.NONE;
                    }
                    return lastDay;
                }
            } else {
                // A list starting and ending on the same day has no end; e.g. [TUESDAY] reads back
                // as TUESDAY, NONE.
                if (firstDay == lastDay) {
                    return RepetitiveDay.NONE;
                }
                return lastDay;
            }
        } else {
            return RepetitiveDay.NONE;
        }
    }


    private static RepetitiveDay getFirstDay(DayOfWeek[] daysOfWeek) {
        return getDay(daysOfWeek[0]);
    }

    private static RepetitiveDay getLastDay(DayOfWeek[] daysOfWeek) {
        return getDay(daysOfWeek[(daysOfWeek.length > 0) ? daysOfWeek.length - 1 : 0]);
    }

    /**
     * The getDay overloads compare with ==, so null or an unmapped constant ends in
     * IllegalArgumentException.
     */
    private static RepetitiveDay getDay(DayOfWeek day) {
        if (day == DayOfWeek.MONDAY) {
            return RepetitiveDay.MONDAY;
        } else if (day == DayOfWeek.TUESDAY) {
            return RepetitiveDay.TUESDAY;
        } else if (day == DayOfWeek.WEDNESDAY) {
            return RepetitiveDay.WEDNESDAY;
        } else if (day == DayOfWeek.THURSDAY) {
            return RepetitiveDay.THURSDAY;
        } else if (day == DayOfWeek.FRIDAY) {
            return RepetitiveDay.FRIDAY;
        } else if (day == DayOfWeek.SATURDAY) {
            return RepetitiveDay.SATURDAY;
        } else if (day == DayOfWeek.SUNDAY) {
            return RepetitiveDay.SUNDAY;
        } else {
            throw new IllegalArgumentException("Invalid day");
        }
    }


    /**
     * NONE and non-day choices throw here, which is why getPeriod calls this only after its
     * weekday rank checks.
     */
    private static DayOfWeek getDay(RepetitiveDay day) {
        if (day == RepetitiveDay.MONDAY) {
            return DayOfWeek.MONDAY;
        } else if (day == RepetitiveDay.TUESDAY) {
            return DayOfWeek.TUESDAY;
        } else if (day == RepetitiveDay.WEDNESDAY) {
            return DayOfWeek.WEDNESDAY;
        } else if (day == RepetitiveDay.THURSDAY) {
            return DayOfWeek.THURSDAY;
        } else if (day == RepetitiveDay.FRIDAY) {
            return DayOfWeek.FRIDAY;
        } else if (day == RepetitiveDay.SATURDAY) {
            return DayOfWeek.SATURDAY;
        } else if (day == RepetitiveDay.SUNDAY) {
            return DayOfWeek.SUNDAY;
        } else {
            throw new IllegalArgumentException("Invalid day");
        }
    }

    /**
     * getStartDay throws through here for any single special day other than BFRI or HOL.
     */
    private static RepetitiveDay getDay(SpecialDay day) {
        if (day == SpecialDay.BFRI) {
            return RepetitiveDay.BUSY_FRIDAY;
        } else if (day == SpecialDay.HOL) {
            return RepetitiveDay.HOLIDAY;
        } else {
            throw new IllegalArgumentException("Invalid day");
        }
    }

    /**
     * Weekdays take their DayOfWeek ordinal, NONE is one below SUNDAY, and HOLIDAY through ALLDAYS
     * follow SATURDAY at +1 to +5. A null argument makes the switch throw NullPointerException.
     */
    public static int getIndexInWeek(RepetitiveDay day) {
        switch (day) {
            case NONE:
                return DayOfWeek.SUNDAY.ordinal() - 1;
            case SUNDAY:
                return DayOfWeek.SUNDAY.ordinal();
            case MONDAY:
                return DayOfWeek.MONDAY.ordinal();
            case TUESDAY:
                return DayOfWeek.TUESDAY.ordinal();
            case WEDNESDAY:
                return DayOfWeek.WEDNESDAY.ordinal();
            case THURSDAY:
                return DayOfWeek.THURSDAY.ordinal();
            case FRIDAY:
                return DayOfWeek.FRIDAY.ordinal();
            case SATURDAY:
                return DayOfWeek.SATURDAY.ordinal();
            case HOLIDAY:
                return DayOfWeek.SATURDAY.ordinal() + 1;
            case WORKINGDAYS:
                return DayOfWeek.SATURDAY.ordinal() + 2;
            case WEEKEND_HOL:
                return DayOfWeek.SATURDAY.ordinal() + 3;
            case BUSY_FRIDAY:
                return DayOfWeek.SATURDAY.ordinal() + 4;
            case ALLDAYS:
                return DayOfWeek.SATURDAY.ordinal() + 5;
            default:
                throw new IllegalArgumentException("Invalid day");
        }
    }


}
