package models;

/**
 * The translation of an English name (unit or nutrient) into the app language.
 */
public class NameTranslation {
    private final String key;
    private final String translation;

    public NameTranslation(String key, String translation) {
        this.key = key;
        this.translation = translation;
    }

    public String getKey() {
        return key;
    }

    public String getTranslation() {
        return translation;
    }
}
