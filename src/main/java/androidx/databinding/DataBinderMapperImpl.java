package androidx.databinding;

/**
 * The app's data-binding mapper, created by DataBindingUtil. It merges the mappers of the app's
 * modules; each is loaded by name the first time a lookup is not answered by those already added.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.xj.bussiness.devicemanagement.DataBinderMapperImpl");
    addMapper("com.xj.cloud.DataBinderMapperImpl");
    addMapper("com.xj.common.DataBinderMapperImpl");
    addMapper("com.xj.devicesetting.DataBinderMapperImpl");
    addMapper("com.xj.gamecenter.DataBinderMapperImpl");
    addMapper("com.xj.landscape.launcher.DataBinderMapperImpl");
    addMapper("com.xj.module_pcstream.DataBinderMapperImpl");
    addMapper("com.xj.module_steam.DataBinderMapperImpl");
    addMapper("com.xj.prilefen.DataBinderMapperImpl");
    addMapper("com.xj.prilefen.api.DataBinderMapperImpl");
    addMapper("com.xj.umeng.DataBinderMapperImpl");
    addMapper("com.zenverex.module.psstream.DataBinderMapperImpl");
  }
}
