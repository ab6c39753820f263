package com.xj.common.download;

import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * A listener of UxDownloadManage: every Aria download callback, doing nothing unless overridden.
 * Written in Java so that overrides may take the task as nullable or not.
 */
public abstract class UxAbsDownloadListener implements DownloadTaskListener {
  @Override public void onWait(DownloadTask task) {}
  @Override public void onPre(DownloadTask task) {}
  @Override public void onTaskPre(DownloadTask task) {}
  @Override public void onTaskResume(DownloadTask task) {}
  @Override public void onTaskStart(DownloadTask task) {}
  @Override public void onTaskStop(DownloadTask task) {}
  @Override public void onTaskCancel(DownloadTask task) {}
  @Override public void onTaskFail(DownloadTask task, Exception e) {}
  @Override public void onTaskComplete(DownloadTask task) {}
  @Override public void onTaskRunning(DownloadTask task) {}
  @Override public void onNoSupportBreakPoint(DownloadTask task) {}
}
