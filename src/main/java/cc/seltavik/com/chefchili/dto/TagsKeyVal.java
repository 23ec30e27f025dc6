package cc.seltavik.com.chefchili.dto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The values of one tag key of a recipe, e.g. key "course" with values ["Breakfast"].
 */
public class TagsKeyVal implements Serializable {
    private final ArrayList<String> values;
    private final String key;

    public TagsKeyVal(ArrayList<String> values, String key) {
        this.values = values;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public ArrayList<String> getValues() {
        return values;
    }
}
