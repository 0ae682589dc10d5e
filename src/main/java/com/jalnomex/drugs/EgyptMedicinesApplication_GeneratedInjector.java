package com.jalnomex.drugs;

/** Injects the members of EgyptMedicinesApplication; SingletonC implements it. */
public interface EgyptMedicinesApplication_GeneratedInjector {
  void injectEgyptMedicinesApplication(EgyptMedicinesApplication egyptMedicinesApplication);
}
