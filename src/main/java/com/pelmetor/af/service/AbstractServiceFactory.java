package com.pelmetor.af.service;

/**
 * One getter per service interface; adding a service means adding an abstract getter here, which
 * every subclass must then implement.
 */
public abstract class AbstractServiceFactory
{
    // Returns an implementation of ApiConsumerService.
    public abstract ApiConsumerService getApiConsumerService();

    // Returns an implementation of UserService.
    public abstract UserService getUserService();

    // Returns an implementation of ScriptFileService.
    public abstract ScriptFileService getScriptFileService();

    // Returns an implementation of StyleFileService.
    public abstract StyleFileService getStyleFileService();

    // Returns an implementation of ServiceInfoService.
    public abstract ServiceInfoService getServiceInfoService();

    // Returns an implementation of FiveTenService.
    public abstract FiveTenService getFiveTenService();

    
}
