/*
 * Callback that RefreshHeaderTask runs once the header has reached its refresh position.
 */
package com.alreren.csIndividual.bean;

public interface OnRefreshListener {
    public void onRefresh();
}
