package com.jalnomex.drugs;

/** Injects the members of MainActivity; ActivityC implements it. */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
