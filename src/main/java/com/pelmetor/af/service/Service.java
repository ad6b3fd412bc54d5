/*
 * Empty marker interface that each service interface shown here extends.
 */
package com.pelmetor.af.service;

public interface Service
{
}
