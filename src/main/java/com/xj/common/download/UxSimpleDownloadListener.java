package com.xj.common.download;

import com.arialyy.aria.core.task.DownloadTask;

/** A download listener whose wait callback is named onTaskWait like the others. */
public class UxSimpleDownloadListener extends UxAbsDownloadListener {
  @Override public void onWait(DownloadTask task) {
    onTaskWait(task);
  }

  public void onTaskWait(DownloadTask task) {}
}
