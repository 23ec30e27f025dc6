package models;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A nutrient amount (value as text, e.g. "12.50") with its unit. displayValue is the value as
 * shown to the user, unit included.
 */
public class Nutrient {
    private int id;
    private String name;
    private String unit;
    private String value;
    private String displayValue;

    public Nutrient(int id, String name, String unit, String value) {
        this.id = id;
        this.name = name;
        this.unit = unit;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public static String formatValue(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Adds two nutrient lists by nutrient id. The result keeps the order of the first list, then
     * nutrients found only in the second. Neither list is changed.
     */
    public static List merge(List first, List second) {
        List<Nutrient> result = new ArrayList<>();
        for (Nutrient nutrient : (List<Nutrient>) first) {
            result.add(new Nutrient(nutrient.id, nutrient.name, nutrient.unit, nutrient.value));
        }
        if (second == null) {
            return result;
        }
        for (Nutrient nutrient : (List<Nutrient>) second) {
            Nutrient match = null;
            for (Nutrient existing : result) {
                if (existing.id == nutrient.id) {
                    match = existing;
                    break;
                }
            }
            if (match == null) {
                result.add(new Nutrient(nutrient.id, nutrient.name, nutrient.unit, nutrient.value));
            } else {
                match.value = formatValue(parse(match.value) + parse(nutrient.value));
            }
        }
        return result;
    }
}
