package com.xj.common.data.dao;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainTagDao_Impl implements MainTagDao {
  public static List emptyList() {
    return Collections.emptyList();
  }
}
