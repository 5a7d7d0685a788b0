package app.logging;

import org.slf4j.IMarkerFactory;

/**
 * 提供标记工厂的绑定接口。
 */
public interface MarkerFactoryBinder {

    /**
     * 返回绑定的标记工厂。
     */
    IMarkerFactory getMarkerFactory();

    /**
     * 返回标记工厂类的名称。
     */
    String getMarkerFactoryClassStr();

}
