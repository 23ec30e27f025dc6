/*
 * Plain mutable holder for an appliance's name and image, filled through the no-argument
 * constructor and setters; both fields stay null until set.
 */
package models;

/**
 * A kitchen appliance a recipe uses.
 */
public class Appliance {
    private String name;
    private String image;

    public Appliance() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
