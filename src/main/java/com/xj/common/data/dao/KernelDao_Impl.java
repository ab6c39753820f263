package com.xj.common.data.dao;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KernelDao_Impl implements KernelDao {
  public static List emptyList() {
    return Collections.emptyList();
  }
}
