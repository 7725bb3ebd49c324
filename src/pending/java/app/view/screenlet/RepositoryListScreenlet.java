/*
 * Builds a list screenlet whose repository id, folder id and tags come from XML attributes or
 * setters and go to a RepositoryListInteractor when r runs. i reads the styled attributes into
 * those public fields, recycles the array and then returns super.i. n calls q(0) only when
 * autoLoad is set, ScreenletChecks.isConnected passes and groupId is positive. Because r reads the
 * fields at call time, setter changes apply to the next r call.
 */
package app.view.screenlet;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.liferay.mobile.screens.base.BaseScreenlet;
import com.liferay.mobile.screens.base.interactor.Interactor;
import com.liferay.mobile.screens.base.list.BaseListScreenlet;
import com.liferay.mobile.screens.base.list.interactor.BaseListInteractor;

import attrs.ScreenletAttributes;
import config.ScreenletChecks;
import config.ScreenletConfig;
import interactor.RepositoryListInteractor;
import upload.UploadInteractor;
import viewmodel.RepositoryListViewModel;

public final class RepositoryListScreenlet extends BaseListScreenlet {

    public long folderId;

    public long repositoryId;

    public String[] tags;

    private UploadInteractor getUploadInteractor() {
        throw null;
    }

    @Override
    public Interactor h(String actionName) {
        // actionName is ignored, and each call returns a fresh RepositoryListInteractor.
        return new RepositoryListInteractor();
    }

    public long getFolderId() {
        return this.folderId;
    }

    @Override
    public ItemListListener getListener() {
        return (ItemListListener) super.getListener();
    }

    @Override
    public RepositoryListViewModel getViewModel() {
        return (RepositoryListViewModel) super.getViewModel();
    }

    @Override
    public View i(Context context,AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,ScreenletAttributes.STYLEABLE,0,0);

        // ScreenletConfig.cachePolicy is static, so the last screenlet inflated sets the value for
        // all of them.
        ScreenletConfig.cachePolicy = cachePolicy;

        this.repositoryId = BaseScreenlet.g(0L,typedArray.getString(5));

        this.folderId = BaseScreenlet.g(0L,typedArray.getString(2));

        String tagsValue = typedArray.getString(3);

        // Tags are split on commas without trimming, so "math, art" gives "math" and " art"; a
        // missing attribute leaves tags null.
        this.tags = tagsValue == null ?  null :  tagsValue.split(",");

        // The TypedArray is recycled only after all reads are done, because it must not be used
        // after recycle.
        typedArray.recycle();

        return super.i(context,attrs);
    }

    @Override
    public void n() {
        if (!autoLoad || !ScreenletChecks.isConnected() || groupId <= 0) {
            return;
        }

        q(0);
    }

    @Override
    public void r(BaseListInteractor interactor) {
        ((RepositoryListInteractor) interactor).load(this.repositoryId,this.folderId,this.tags);
    }

    public void setFolderId(long id) {
        this.folderId = id;
    }

    public void setListener(ItemListListener listener) {
        super.listener = listener;
    }

    public void setRepositoryId(long id) {
        this.repositoryId = id;
    }

}
