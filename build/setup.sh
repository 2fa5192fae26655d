#!/usr/bin/env bash
# Installs Debian's aapt and the API 29 framework resources that build/android.sh uses, and npm,
# which fetches PDF.js for the app's assets.
set -euo pipefail
if ! command -v aapt >/dev/null || ! command -v npm >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sudo=""; [ "$(id -u)" = 0 ] || sudo=sudo
  $sudo apt-get update -qq
  $sudo apt-get install -y -qq aapt android-framework-res npm
fi
