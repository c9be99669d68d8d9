/*
 * Callback for list rows that passes the adapter position of a short or long press.
 */
package com.zallalio.indelekapp.classes;

public interface RecyclerViewClickInterface {

    void onItemClick(int position);
    void onLongItemClick(int position);

}
