/*
 * Collects the router's generated classes behind four entry points: flow tasks added to a Digraph,
 * autowired field injection, default route maps, and service-provider instances handed to
 * TheRouter.routerInject as interceptors. @file:JvmName makes these top-level functions static
 * methods of a class named TheRouterServiceProvideInjecter in package a. Each call sits in its own
 * try that catches Throwable and prints it, so one broken entry is logged and the rest still run.
 * Providers and route maps are referenced directly, while autowired injectors are found by class
 * name through reflection, so a missing injector is skipped. Nothing here orders the four
 * functions; that is up to the caller.
 */
@file:JvmName("TheRouterServiceProvideInjecter")

package a

import android.content.Context
import com.therouter.TheRouter
import com.therouter.flow.Digraph

// Tells the router that this class, and not a scan of the app's classes, lists the generated code
@JvmField
var asm = true

// Registers the flow tasks of every generated service provider; a failing provider does not stop the others
fun addFlowTask(context: Context, digraph: Digraph) {
  // Catching Throwable rather than Exception also absorbs Errors, so a provider class missing at
  // runtime (NoClassDefFoundError) or one whose static setup fails is logged and the next provider
  // still runs.
  try {
    // Context and digraph pass unchanged to every provider, so all twenty-one receive the one
    // Digraph the caller supplied.
    ServiceProvider__TheRouter__1126317963.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    // The failure only reaches standard error; addFlowTask returns normally either way, so the
    // caller cannot tell how many of the twenty-one providers succeeded.
    e.printStackTrace()
  }
  try {
    // addFlowTask is called on the provider class itself, not on an instance, so nothing created
    // in trojan() is involved here.
    ServiceProvider__TheRouter__1186684527.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__1227095494.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__1250035302.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__1296965789.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__144775367.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__1459150826.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__1565855458.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__1607979433.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__1794685246.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__193678474.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__2010382390.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__2137813911.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__362938269.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__626727662.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__668415698.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__709369196.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__791922150.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__882007352.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__922825645.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    ServiceProvider__TheRouter__110761.addFlowTask(context, digraph)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
}

// Calls the generated injector by name; an injector whose module is not part of the app is skipped
private fun injectWith(injectorClassName: String, obj: Any) {
  // Class.forName with only a name also initializes the class, so a failing static initializer
  // throws ExceptionInInitializerError, which this catch does not match; it escapes to the try in
  // autowiredInject and is printed there.
  val injector = try {
    Class.forName(injectorClassName)
  } catch (e: ClassNotFoundException) {
    // Only a missing class ends here, silently and with no print, so from the caller's side an
    // absent injector looks the same as one that ran.
    return
  }
  // getMethod needs a public method named autowiredInject taking exactly one Object parameter, or
  // it throws NoSuchMethodException. invoke with a null receiver works only for a static method,
  // and an exception thrown inside the injector comes back wrapped in InvocationTargetException.
  // All of these go to the caller's catch.
  injector.getMethod("autowiredInject", Any::class.java).invoke(null, obj)
}

// Lets every generated autowired injector fill in the fields of the given object
fun autowiredInject(obj: Any)
{
  // The same obj is offered to all nine injectors whatever its class, so an object meant for one
  // injector still passes through the other eight; leaving unrelated objects untouched is up to
  // each injector.
  try {
    // These names must match the generated classes exactly, package included; a misspelled name
    // fails only as ClassNotFoundException, which injectWith drops without a trace.
    injectWith("com.xj.gamecenter.ui.comment.GameCenterCommentDetailsActivity__TheRouter__Autowired", obj)
  } catch (e: Throwable) {
    // A Throwable from one injector, such as the ExceptionInInitializerError or
    // NoSuchMethodException described above, is printed here and the next injector is still tried.
    e.printStackTrace()
  }
  try {
    injectWith("com.xj.gamecenter.ui.comment.GameCenterGameCommentActivity__TheRouter__Autowired", obj)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    injectWith("com.xj.gamecenter.ui.comment.GameCenterPublishActivity__TheRouter__Autowired", obj)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    injectWith("com.xj.gamecenter.ui.details.GameCenterGameDetailsActivity__TheRouter__Autowired", obj)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    injectWith("com.xj.gamecenter.ui.details.GameCenterMoreActivity__TheRouter__Autowired", obj)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    injectWith("com.xj.gamecenter.ui.search.GameCenterSearchActivity__TheRouter__Autowired", obj)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    injectWith("com.xj.prilefen.ui.gamelibrary.GameLibraryMainActivity__TheRouter__Autowired", obj)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    injectWith("com.xj.prilefen.ui.gamelibrary.env.ui.EnvSearchActivity__TheRouter__Autowired", obj)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    // Nothing is cached, so every call to autowiredInject repeats all nine reflective lookups
    // before invoking.
    injectWith("com.xj.prilefen.ui.gamelibrary.library.LocalGameDetailActivity__TheRouter__Autowired", obj)
  } catch (e: Throwable) {
    e.printStackTrace()
  }
}

// Adds the routes of every generated route map
fun initDefaultRouteMap()
{
  // Each route map's addRoute is called on the class with no arguments; calling
  // initDefaultRouteMap again runs all fifteen addRoute calls a second time.
  try {
    RouterMap__TheRouter__1202896842.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__1384029315.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__1419171370.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__1478172001.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__1757414931.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__1841081599.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__1991024075.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__2058903258.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__420891180.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__565706144.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__669143863.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__682941390.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__912042401.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    RouterMap__TheRouter__945951893.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    // A route map added to the app needs its own try block in this function; nothing here
    // discovers route maps on its own.
    RouterMap__TheRouter__110760.addRoute()
  } catch (e: Throwable) {
    e.printStackTrace()
  }
}

// Hands a new instance of every generated service provider to the router as an interceptor
fun trojan()
{
  // This list names the same twenty-one providers, in the same order, as addFlowTask(). A provider added to one
  // list and not the other is registered in only one of the two ways.
  try {
    // TheRouter.routerInject is called again inside every try, so if it throws, each of the twenty-one attempts
    // fails and prints on its own.
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1126317963())
  } catch (e: Throwable) {
    // Every call to trojan() builds twenty-one fresh provider instances. Calling it twice hands over a
    // second set, and a constructor that throws skips only that provider.
    e.printStackTrace()
  }
  try {
    // Unlike addFlowTask(), which calls a method on each provider class, this builds an instance
    // and passes it on; no reference is kept here, so this file cannot later remove or reuse the
    // interceptor.
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1186684527())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1227095494())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1250035302())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1296965789())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__144775367())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1459150826())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1565855458())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1607979433())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1794685246())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__193678474())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2010382390())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2137813911())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__362938269())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__626727662())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__668415698())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__709369196())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__791922150())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__882007352())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__922825645())
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  try {
    TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__110761())
  } catch (e: Throwable) {
    // As in the other functions, the error is only printed; trojan() returns normally even if no
    // interceptor was added.
    e.printStackTrace()
  }
}
