package cc.seltavik.com.chefchili.utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import models.NameTranslation;

/**
 * Ingredient amounts in the unit system the user chose. With the metric (MKS) system, cups, fluid
 * ounces, pints, quarts, gallons, ounces and pounds become millilitres or grams; with the imperial
 * system, grams and kilograms become ounces or pounds and millilitres and litres become cups (or
 * tablespoons below a quarter cup). Spoons and all other units stay as they are.
 */
public class UnitConverter {
    /** Imperial unit, its metric unit and how many of the metric unit one of it makes. */
    public static final String[][] CONVERSIONS = {
            {"cup", "ml", "240"},
            {"tbsp", "ml", "15"},
            {"tsp", "ml", "5"},
            {"fl oz", "ml", "29.57"},
            {"pint", "ml", "473"},
            {"quart", "ml", "946"},
            {"gallon", "l", "3.785"},
            {"oz", "g", "28.35"},
            {"lb", "g", "453.6"},
            {"inch", "cm", "2.54"},
    };

    /**
     * "quantity unit" for display, the unit translated through translations (NameTranslation
     * items, null for English). An empty or zero quantity (such as "as required") shows the unit
     * alone; a quantity that is not a number or a fraction is shown as it is.
     */
    public String formatQuantity(boolean mks, String quantity, String unit, ArrayList translations, Locale locale) {
        String unitName = unit == null ? "" : unit.trim();
        String qty = quantity == null ? "" : quantity.trim();
        Double value = parseQuantity(qty);
        if (value == null) {
            return join(qty, translate(translations, unitName));
        }
        if (value == 0) {
            return translate(translations, unitName);
        }
        String key = canonicalUnit(unitName);
        if (key != null) {
            if (mks) {
                for (String[] conversion : CONVERSIONS) {
                    if (conversion[0].equals(key) && !key.equals("tbsp") && !key.equals("tsp") && !key.equals("inch")) {
                        value = value * Double.parseDouble(conversion[2]);
                        unitName = conversion[1];
                        if (unitName.equals("g") && value >= 1000) {
                            value = value / 1000;
                            unitName = "kg";
                        } else if (unitName.equals("ml") && value >= 1000) {
                            value = value / 1000;
                            unitName = "l";
                        }
                        break;
                    }
                }
            } else if (key.equals("g") || key.equals("kg")) {
                double ounces = (key.equals("kg") ? value * 1000 : value) / 28.35;
                if (ounces >= 16) {
                    value = ounces / 16;
                    unitName = "lb";
                } else {
                    value = ounces;
                    unitName = "oz";
                }
            } else if (key.equals("ml") || key.equals("l")) {
                double millilitres = key.equals("l") ? value * 1000 : value;
                if (millilitres >= 60) {
                    value = millilitres / 240;
                    unitName = "cup";
                } else {
                    value = millilitres / 15;
                    unitName = "tbsp";
                }
            }
        }
        return join(formatNumber(value, locale), translate(translations, unitName));
    }

    /** Up to two decimals below 1 and one from 1 up, in the locale's digits and separators. */
    public String formatNumber(double value, Locale locale) {
        NumberFormat format = NumberFormat.getInstance(locale == null ? Locale.ENGLISH : locale);
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(value < 1.0 ? 2 : 1);
        return format.format(value);
    }

    /** "2", "1.5", "1,5", "1/2" and "1 1/2" are numbers; anything else gives null. */
    private static Double parseQuantity(String qty) {
        if (qty.isEmpty()) {
            return 0.0;
        }
        try {
            String[] parts = qty.split("\\s+");
            double total = 0;
            for (String part : parts) {
                int slash = part.indexOf('/');
                if (slash > 0) {
                    total += Double.parseDouble(part.substring(0, slash)) / Double.parseDouble(part.substring(slash + 1));
                } else {
                    total += Double.parseDouble(part.replace(',', '.'));
                }
            }
            return Double.isInfinite(total) || Double.isNaN(total) ? null : total;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The short name of a unit this class converts, whatever spelling the recipe uses; else null. */
    private static String canonicalUnit(String unit) {
        String name = unit.toLowerCase(Locale.ENGLISH).replace(".", "").trim();
        switch (name) {
            case "cup":
            case "cups":
                return "cup";
            case "tbsp":
            case "tbs":
            case "tablespoon":
            case "tablespoons":
                return "tbsp";
            case "tsp":
            case "teaspoon":
            case "teaspoons":
                return "tsp";
            case "fl oz":
            case "fluid ounce":
            case "fluid ounces":
                return "fl oz";
            case "pint":
            case "pints":
                return "pint";
            case "quart":
            case "quarts":
                return "quart";
            case "gallon":
            case "gallons":
                return "gallon";
            case "oz":
            case "ounce":
            case "ounces":
                return "oz";
            case "lb":
            case "lbs":
            case "pound":
            case "pounds":
                return "lb";
            case "g":
            case "gm":
            case "gms":
            case "gram":
            case "grams":
                return "g";
            case "kg":
            case "kgs":
            case "kilogram":
            case "kilograms":
                return "kg";
            case "ml":
            case "millilitre":
            case "millilitres":
            case "milliliter":
            case "milliliters":
                return "ml";
            case "l":
            case "litre":
            case "litres":
            case "liter":
            case "liters":
                return "l";
            case "inch":
            case "inches":
                return "inch";
            default:
                return null;
        }
    }

    private static String translate(ArrayList translations, String name) {
        if (translations != null) {
            for (Object item : translations) {
                NameTranslation translation = (NameTranslation) item;
                if (name.equalsIgnoreCase(translation.getKey())) {
                    return translation.getTranslation();
                }
            }
        }
        return name;
    }

    private static String join(String quantity, String unit) {
        return (quantity + " " + unit).trim();
    }
}
