/*
 * Collects images and text for a new post. resetPublish prepares an empty path list and a zero
 * count. Each uploadImage call adds the path returned by a successful upload and reports a running
 * count. publishPost then sends the id, score, text and collected paths through PostRepository.
 * resetPublish must run first, because it creates imagePaths, and both the upload callback and
 * publishPost use that list.
 */
package com.xj.gamecenter.vm;

import androidx.lifecycle.MutableLiveData;

import com.xj.base.base.viewmodel.BaseViewModel;
import com.xj.common.utils.LogA;
import com.xj.gamecenter.data.model.NoDataResultEntity;
import com.xj.gamecenter.data.model.UploadResultEntity;
import com.xj.gamecenter.data.repository.PostRepository;
import com.xj.gamecenter.data.repository.UploadRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public class GameCenterPublishViewModel extends BaseViewModel {
    public static final String TAG = GameCenterGameDetailsViewModel.class.getSimpleName();
    public PostRepository postRepository = new PostRepository(this);
    public MutableLiveData<NoDataResultEntity> publishResultLiveData = new MutableLiveData<>();
    public List<String> imagePaths;
    public MutableLiveData<Integer> uploadCountLiveData = new MutableLiveData<>();
    private final AtomicInteger uploadCount = new AtomicInteger();
    public void resetPublish() {
        LogA.INSTANCE.logInfo(TAG, "重置");
        uploadCount.set(0);
        // Unlike the postValue used elsewhere, setValue must be called on the main thread, so
        // resetPublish must run there too.
        uploadCountLiveData.setValue(0);
        if (imagePaths==null) {
            imagePaths = new ArrayList<>();
        } else {
            imagePaths.clear();
        }
    }

    public void publishPost(int id,float score, String content) {
        LogA.INSTANCE.logInfo(TAG, "publish "+id);
        // The cast truncates the float score, so 4.5 becomes 4.
        postRepository.postComment(id, (int) score, content, imagePaths, it -> onPublishResult(it));
    }

    public final Unit onPublishResult(NoDataResultEntity result) {
        publishResultLiveData.postValue(result);
        return null;
    }

    public void uploadImage(String imgPath) {
        // A new UploadRepository is created for each image, and its result is routed back to
        // onUploadResult.
        UploadRepository uploadRepository = new UploadRepository(this);
        uploadRepository.uploadGameImgShare(imgPath, it -> onUploadResult(it));
    }

    public final Unit onUploadResult(UploadResultEntity result) {
        LogA.INSTANCE.logInfo(TAG, "upload result = "+result.toString());
        // Successful uploads count up from 1, and a failure posts -1 so observers can tell it
        // apart from any count.
        if (result.isSuccessful()) {
            imagePaths.add(result.path);
            uploadCountLiveData.postValue(uploadCount.incrementAndGet());
        } else {
            uploadCount.set(-1);
            uploadCountLiveData.postValue(-1);
        }
        return null;
    }
}
