package models;

/**
 * An entry of one of the filter tables (course, food_type, action, taste_bud, eating_time,
 * type_of_diet, appliance).
 */
public class FilterItem {
    private final int id;
    private final String type;
    private final String name;
    private final String image;

    public FilterItem(int id, String type, String name, String image) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
