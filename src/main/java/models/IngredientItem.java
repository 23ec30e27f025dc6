package models;

/**
 * An ingredient name found by the ingredient search.
 */
public class IngredientItem {
    private final int id;
    private final String name;

    public IngredientItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
