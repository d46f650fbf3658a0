/*
 * Keeps its router private, so other code reaches it only through the companion's getRouter.
 */
package com.didi.casper.core.business

/**
 * Stream of cards whose events go through the container's router.
 */
class CACasperStreamContainer(private val router: CACasperCardEventRouter) {
    companion object {
        fun getRouter(container: CACasperStreamContainer): CACasperCardEventRouter = container.router
    }
}
