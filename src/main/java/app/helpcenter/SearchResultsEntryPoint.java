/*
 * One callback, setUpSearchTextListener, which HiltSearchResultsFragment runs once on its first
 * attach.
 */
package app.helpcenter;

public interface SearchResultsEntryPoint {
    void setUpSearchTextListener();
}
