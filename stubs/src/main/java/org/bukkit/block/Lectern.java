// Paper stand-in.
package org.bukkit.block;

public class Lectern extends Container {
    int page;
    Lectern() {
        super(1);
        data = new org.bukkit.block.data.type.Lectern();
    }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
}
