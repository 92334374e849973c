// Stand-in for authlib's GameProfile: a profile made from an id and a name.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
}
