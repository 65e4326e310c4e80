#!/usr/bin/env bash
# Host tools for the Android resource step (Debian/Ubuntu, amd64 or arm64). Run as root.
set -euo pipefail
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && exit 0
apt-get update -qq
DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
