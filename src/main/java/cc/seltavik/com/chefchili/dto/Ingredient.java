/*
 * Carries one recipe ingredient line as a mutable Parcelable bean, so lists of them can go into
 * Intents or Bundles and be rebuilt on the other side. Two constructors fill it from code and a
 * third rebuilds it from a Parcel. writeToParcel and that Parcel constructor must agree field by
 * field on order and type. Most fields have getters and setters, but uniqueId, unit, note and
 * weightUnit can only be set through a constructor or a Parcel.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One ingredient line of a recipe: the amount (quantity and unit, as shown), the ingredient it
 * refers to (ingredientId, type, category, image, tip video url) and its weight in weightUnit,
 * which the nutrient values are worked out from.
 */
public class Ingredient implements Parcelable {
    private int uniqueId;
    private String name;
    private String displayName;
    private String quantity;
    private String unit;
    private int ingredientId;
    private String imageName;
    private String type;
    private String category;
    private String description;
    private String note;
    private float weight;
    private String weightUnit;
    private boolean inShoppingList;
    /**
     * No constructor takes url, so it stays null until setUrl is called or it arrives in a Parcel.
     */
    private String url;

    public Ingredient() {
    }

    /**
     * Short form: imageName, type, category, description, weightUnit and url stay null, and
     * inShoppingList stays false.
     */
    public Ingredient(int uniqueId, String name, String displayName, String quantity, String unit, String note, int ingredientId, float weight) {
        this.uniqueId = uniqueId;
        this.name = name;
        this.displayName = displayName;
        this.quantity = quantity;
        this.unit = unit;
        this.note = note;
        this.ingredientId = ingredientId;
        this.weight = weight;
    }

    /**
     * Fills every field except url, which must be set afterwards with setUrl.
     */
    public Ingredient(int uniqueId, String name, String displayName, String quantity, String unit, int ingredientId, String imageName, String type, String category, String description, String note, float weight, String weightUnit, boolean inShoppingList) {
        this.uniqueId = uniqueId;
        this.name = name;
        this.displayName = displayName;
        this.quantity = quantity;
        this.unit = unit;
        this.ingredientId = ingredientId;
        this.imageName = imageName;
        this.type = type;
        this.category = category;
        this.description = description;
        this.note = note;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.inShoppingList = inShoppingList;
    }

    /**
     * Reads the fifteen fields in exactly the order writeToParcel writes them: ints with readInt,
     * weight with readFloat, the flag as a byte and the rest as strings. A new field must be added
     * at the same position on both sides, or every later field is read from the wrong bytes.
     */
    protected Ingredient(Parcel in) {
        uniqueId = in.readInt();
        name = in.readString();
        displayName = in.readString();
        quantity = in.readString();
        unit = in.readString();
        ingredientId = in.readInt();
        imageName = in.readString();
        type = in.readString();
        category = in.readString();
        description = in.readString();
        note = in.readString();
        weight = in.readFloat();
        weightUnit = in.readString();
        // The flag travels as one byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        inShoppingList = in.readByte() != 0;
        url = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild Ingredient objects and
     * arrays when unparcelling.
     */
    public static final Creator<Ingredient> CREATOR = new Creator<Ingredient>() {
        @Override
        public Ingredient createFromParcel(Parcel in) {
            return new Ingredient(in);
        }

        @Override
        public Ingredient[] newArray(int size) {
            return new Ingredient[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uniqueId);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(quantity);
        dest.writeString(unit);
        dest.writeInt(ingredientId);
        dest.writeString(imageName);
        dest.writeString(type);
        dest.writeString(category);
        dest.writeString(description);
        dest.writeString(note);
        dest.writeFloat(weight);
        dest.writeString(weightUnit);
        // true becomes 1 and false becomes 0, which matches the readByte check in the Parcel
        // constructor.
        dest.writeByte((byte) (inShoppingList ? 1 : 0));
        dest.writeString(url);
    }

    /**
     * The ingredient's own id (same as getIngredientId).
     */
    public int getId() {
        return ingredientId;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public int getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(int ingredientId) {
        this.ingredientId = ingredientId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNote() {
        return note;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public boolean isInShoppingList() {
        return inShoppingList;
    }

    public void setInShoppingList(boolean inShoppingList) {
        this.inShoppingList = inShoppingList;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
