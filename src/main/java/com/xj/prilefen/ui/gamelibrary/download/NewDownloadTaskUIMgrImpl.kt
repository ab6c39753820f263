package com.xj.prilefen.ui.gamelibrary.download
