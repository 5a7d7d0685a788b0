/*
 * Enumerates repetition cycles, from once through yearly plus workday and holiday. Each has a
 * numeric id from 0 to 6 and a wire string equal to its constant name, and the static read and
 * write convert it.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum ControlCircle
{
    /**
     * 表示一次
     */
    @JsonEnumDefaultValue
    ONCE(0, "ONCE"),
    /**
     * 表示每天
     */
    EVERYDAY(1, "EVERYDAY"),
    /**
     * 表示每周
     */
    WEEKLY(2, "WEEKLY"),
    /**
     * 表示每月
     */
    MONTHLY(3, "MONTHLY"),
    /**
     * 表示每年
     */
    YEARLY(4, "YEARLY"),
    /**
     * 表示每个工作日
     */
    WORKDAY(5, "WORKDAY"),
    /**
     * 表示每个休息日
     */
    HOLIDAY(6, "HOLIDAY");

    ControlCircle(int id, String name)
    {
        this.id = id;
        this.name = name;
    }

    /**
     * Copies values() into a local array for the scan. An unmatched or null name falls back to
     * ONCE, the first constant; for example, find("weekly") gives ONCE because the match is
     * case-sensitive.
     */
    public static ControlCircle find(String name) {
        ControlCircle[] itemArray = values();
        for (ControlCircle item : itemArray) {
            if (item.name.equals(name)) {
                return item;
            }
        }

        return (values().length > 0) ? values()[0] : null;
    }

    public static ControlCircle read(String name) {
        return find(name);
    }

    public static String write(ControlCircle instance) {
        return instance.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    private int id;

    private String name;
}
