package cn.brilelix.statecouncil.net;

/** The paging state of a list: the page to load (from 0), the portal's page count and the page size. */
public class PageManager {
    private static final int PAGE_SIZE = 10;
    private int pageIndex;
    private int pageCount;

    public PageManager(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }
}
