#!/bin/bash
# Installs the tools the build needs when they are missing (Debian's aapt and framework resources, unzip).
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
