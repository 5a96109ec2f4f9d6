package studio.zenroro.sweet.flirtytexts;

/**
 * One row of the categories table.
 */
public class Category {

    public int id;
    public String title;

    public Category(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
