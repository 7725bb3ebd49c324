/*
 * Narrows the library's list listener to ListItemEntity items and adds no methods.
 */
package app.view.screenlet;

import com.liferay.mobile.screens.base.list.BaseListListener;

import entity.ListItemEntity;

public interface ItemListListener extends BaseListListener<ListItemEntity> {
}
