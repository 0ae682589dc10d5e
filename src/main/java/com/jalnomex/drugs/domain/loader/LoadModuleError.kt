/*
 * Domain error for a failed module load, built from the causing exception.
 */
package com.jalnomex.drugs.domain.loader

import errors.DomainError

class LoadModuleError(e: Exception) : DomainError
