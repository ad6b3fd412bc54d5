/*
 * Builds six service objects, each a dynamic proxy over its interface whose calls are all answered
 * by its own ServiceHandler for the matching bean class. The proxies are made once in the
 * constructor and the getters return the same instances. Records therefore persist between calls
 * on one factory, while two factories hold separate stores.
 */
package com.pelmetor.af.service;

import com.pelmetor.ws.ApiConsumer;
import com.pelmetor.ws.FiveTen;
import com.pelmetor.ws.ScriptFile;
import com.pelmetor.ws.ServiceInfo;
import com.pelmetor.ws.StyleFile;
import com.pelmetor.ws.User;

import java.lang.reflect.Proxy;

/**
 * Hands out the six record services, each keeping its records in memory for this factory's life.
 */
public class ServiceFactory extends AbstractServiceFactory
{
    // Member variables.
    private final ApiConsumerService mApiConsumerService;
    private final UserService mUserService;
    private final ScriptFileService mScriptFileService;
    private final StyleFileService mStyleFileService;
    private final ServiceInfoService mServiceInfoService;
    private final FiveTenService mFiveTenService;

    /**
     * Each newService call creates a fresh handler and record map, so no two services share
     * records.
     */
    public ServiceFactory()
    {
        this.mApiConsumerService = newService(ApiConsumerService.class, ApiConsumer.class);
        this.mUserService = newService(UserService.class, User.class);
        this.mScriptFileService = newService(ScriptFileService.class, ScriptFile.class);
        this.mStyleFileService = newService(StyleFileService.class, StyleFile.class);
        this.mServiceInfoService = newService(ServiceInfoService.class, ServiceInfo.class);
        this.mFiveTenService = newService(FiveTenService.class, FiveTen.class);
    }

    // Each service is its interface answered by a ServiceHandler for its bean class.
    private static <T extends Service> T newService(Class<T> serviceType, Class<?> beanClass)
    {
        // The proxy implements only the service interface and uses its class loader; cast checks
        // the result against that interface.
        return serviceType.cast(Proxy.newProxyInstance(serviceType.getClassLoader(), new Class<?>[] { serviceType }, new ServiceHandler(beanClass)));
    }

    @Override
    public ApiConsumerService getApiConsumerService()
    {
        // Returns the same proxy on every call, as ServiceFactoryTest checks with assertSame.
        return mApiConsumerService;
    }

    @Override
    public UserService getUserService()
    {
        return mUserService;
    }

    @Override
    public ScriptFileService getScriptFileService()
    {
        return mScriptFileService;
    }

    @Override
    public StyleFileService getStyleFileService()
    {
        return mStyleFileService;
    }

    @Override
    public ServiceInfoService getServiceInfoService()
    {
        return mServiceInfoService;
    }

    @Override
    public FiveTenService getFiveTenService()
    {
        return mFiveTenService;
    }
}
