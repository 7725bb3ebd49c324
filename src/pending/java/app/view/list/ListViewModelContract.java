/*
 * Extends the library's list view model for ListItemData rows with a boolean setLoading switch.
 */
package app.view.list;

import com.liferay.mobile.screens.base.list.view.BaseListViewModel;

import data.ListItemData;

public interface ListViewModelContract extends BaseListViewModel<ListItemData> {

    void setLoading(final boolean value);
}
