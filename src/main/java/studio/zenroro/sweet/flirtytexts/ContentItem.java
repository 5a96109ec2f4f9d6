package studio.zenroro.sweet.flirtytexts;

/**
 * One row of the contents table: a text and its favorite flag (1 marked, 0 not).
 */
public class ContentItem {

    public int id;
    public String text;
    public int favorite;

    public ContentItem(int id, String text, int favorite) {
        this.id = id;
        this.text = text;
        this.favorite = favorite;
    }
}
