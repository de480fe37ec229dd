package unnamed;

/** A list item's view holder, as a ViewStateHandler binds it. */
public class ItemViewHolder {
}
