package filter;

/**
 * One choice in a filter list: its id, the name shown for it, and whether the user has picked it.
 */
public interface FilterItem {
    String getId();

    String getNama();

    boolean isSelected();

    void setSelected(boolean selected);
}
