/*
 * The getters and setters follow the bean pattern, so Kotlin sees list, page and isExpand as var
 * properties, and count and symbol, which have no setter, as val. setList swaps the reference, so
 * a page-1 list handed in becomes the section's list itself.
 */
package com.dorbedex.search.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a search answer: its rows so far, how many there are in all, the page that its
 * "more" row asks for next (-1: none left), the coin symbol a coin section is about, and whether
 * it shows its rows (expanded, the default) or only its header. Java, so that a view model can
 * both set its rows to a page's list and add a later page to them.
 */
public class SearchSection<T> {
    private boolean isExpand = true;
    private List<T> list = new ArrayList<>();
    /**
     * Starts at -1, so a section shows no more row until a loaded page sets a next page.
     */
    private int page = -1;
    private int count;
    private String symbol = "";

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public String getSymbol() {
        return symbol;
    }
}
