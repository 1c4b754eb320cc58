#!/usr/bin/env bash
# Builds the app and runs its Robolectric tests; the tests start the server stand-in from stubs/
# (python3 stubs/server/club_server.py) when nothing listens on its port yet.
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -B --no-transfer-progress test "$@"
