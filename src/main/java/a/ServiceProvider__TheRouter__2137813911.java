package a;

import android.content.Context;
import androidx.annotation.Keep;
import com.therouter.flow.Digraph;

@Keep
public class ServiceProvider__TheRouter__2137813911 implements com.therouter.inject.Interceptor {
  public static final String TAG = "Created by sample-author, and APT Version is 1.3.0.";
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void addFlowTask(Context context, Digraph digraph) {
  }

  @Override
  public <T> T interception(Class<T> clazz, Object... params) {
    return null;
  }

  @Override
  public void initFlowTask(Context context, Digraph digraph) {
    addFlowTask(context, digraph);
  }
}
