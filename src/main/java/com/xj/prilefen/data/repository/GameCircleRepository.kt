package com.xj.prilefen.data.repository

import com.xj.base.base.viewmodel.BaseViewModel

/** The game-circle (community) data of the library's main screen, loaded for [viewModel]. */
class GameCircleRepository(private val viewModel: BaseViewModel) : IRepository
