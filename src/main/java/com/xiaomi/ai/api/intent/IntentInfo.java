package com.xiaomi.ai.api.intent;

import java.util.List;

/**
 * One entry of the intent catalogue: the intent name, its category and sub-category, and its
 * slots. Setters return this so calls can be chained.
 */
public class IntentInfo {
    private String name;
    private String category;
    private String sub_category;
    private List<SlotInfo> slots_info;

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return sub_category;
    }

    public List<SlotInfo> getSlotsInfo() {
        return slots_info;
    }

    public IntentInfo setName(String name) {
        this.name = name;
        return this;
    }

    public IntentInfo setCategory(String category) {
        this.category = category;
        return this;
    }

    public IntentInfo setSubCategory(String sub_category) {
        this.sub_category = sub_category;
        return this;
    }

    public IntentInfo setSlotsInfo(List<SlotInfo> slots_info) {
        this.slots_info = slots_info;
        return this;
    }
}
