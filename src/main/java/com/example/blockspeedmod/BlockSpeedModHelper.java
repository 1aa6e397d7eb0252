package com.example.blockspeedmod;

public final class BlockSpeedModHelper {
    private BlockSpeedModHelper() {}

    // Set while a mixin re-invokes the original tick, so its own injection is skipped
    public static final ThreadLocal<Boolean> SKIP_INJECT = ThreadLocal.withInitial(() -> false);
}
