// Stands in for the service provider that TheRouter's APT generates in the game starter's module
// (not in the repo): it provides IStarterNavService by the starter stand-in,
// com.xj.starter.StarterNavServiceImpl.
package a;

import android.content.Context;
import androidx.annotation.Keep;
import com.therouter.flow.Digraph;

@Keep
public class ServiceProvider__TheRouter__110761 implements com.therouter.inject.Interceptor {
  public static final String TAG = "Created by sample-author, and APT Version is 1.3.0.";
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void addFlowTask(Context context, Digraph digraph) {
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T interception(Class<T> clazz, Object... params) {
    T obj = null;
    if ("com.xj.common.service.IStarterNavService".equals(clazz.getName()) && params.length == 0) {
      obj = (T) new com.xj.starter.StarterNavServiceImpl();
    }
    return obj;
  }

  @Override
  public void initFlowTask(Context context, Digraph digraph) {
    addFlowTask(context, digraph);
  }
}
