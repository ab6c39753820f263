package androidx.databinding;

/**
 * The app's data-binding mapper, created by DataBindingUtil. It merges the mappers of the app's
 * modules; each is loaded by its package name (the runtime adds ".DataBinderMapperImpl") the first time a lookup is not answered by those already added.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.xj.bussiness.devicemanagement");
    addMapper("com.xj.cloud");
    addMapper("com.xj.common");
    addMapper("com.xj.devicesetting");
    addMapper("com.xj.gamecenter");
    addMapper("com.xj.landscape.launcher");
    addMapper("com.xj.mapping");
    addMapper("com.xj.module_pcstream");
    addMapper("com.xj.module_steam");
    addMapper("com.xj.ota");
    addMapper("com.xj.prilefen");
    addMapper("com.xj.prilefen.api");
    addMapper("com.xj.umeng");
    addMapper("com.zenverex.module.psstream");
  }
}
