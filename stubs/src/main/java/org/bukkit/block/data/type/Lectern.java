// Paper stand-in.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public class Lectern extends BlockData {
    boolean hasBook;
    public boolean hasBook() { return hasBook; }
    public void setHasBook(boolean hasBook) { this.hasBook = hasBook; }
    public Lectern clone() {
        final Lectern copy = new Lectern();
        copy.hasBook = hasBook;
        return copy;
    }
}
