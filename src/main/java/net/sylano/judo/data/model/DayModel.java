/*
 * Finds the Day whose toString text equals the given name exactly, or returns null if none does.
 */
package net.sylano.judo.data.model;

import net.sylano.judo.data.Day;

public class DayModel {
    public Day getByName(String day) {
        for (Day enumDay : Day.values()) {
            if (enumDay.toString().equals(day))
                return enumDay;
        }
        return null;
    }
}
