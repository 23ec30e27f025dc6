package models;

/**
 * A name in English with its name in the app language.
 */
public class LocalizedName {
    private final String name;
    private final String localizedName;

    public LocalizedName(String name, String localizedName) {
        this.name = name;
        this.localizedName = localizedName;
    }

    public String getName() {
        return name;
    }

    public String getLocalizedName() {
        return localizedName;
    }
}
