/*
 * Callback an adapter raises when the list nears its end.
 */
package com.zalnolix.hnht.VP.Event;

public interface OnLoadMoreListener{
    public void onLoadMore();
}
