package a;

import android.content.Context;
import androidx.annotation.Keep;
import com.therouter.flow.Digraph;

@Keep
public class ServiceProvider__TheRouter__1186684527 implements com.therouter.inject.Interceptor {
  public static final String TAG = "Created by sample-author, and APT Version is 1.3.0.";
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void addFlowTask(Context context, Digraph digraph) {
  }

  /** The provider, or null while its module is not part of the app. */
  private static Object newInstance(String className) {
    try {
      return Class.forName(className).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T interception(Class<T> clazz, Object... params) {
    T obj = null;
    if ("com.xj.steam.api.ISteamService".equals(clazz.getName()) && params.length == 0) {
      obj = (T) newInstance("com.xj.module_steam.SteamServiceImpl");
    }
    if ("com.xj.common.service.ISteamGameService".equals(clazz.getName()) && params.length == 0) {
      obj = (T) newInstance("com.xj.module_steam.SteamGameService");
    }
    return obj;
  }

  @Override
  public void initFlowTask(Context context, Digraph digraph) {
    addFlowTask(context, digraph);
  }
}
